/*
 * Sets each joining player's tab list name to their own name with one color or style code in
 * front, chosen by permission. Bukkit calls onPlayerJoin once per join after main registers an
 * instance of this listener. The handler walks a fixed chain of permission checks and stops at the
 * first one the player holds, so a player gets at most one prefix. A player holding none of the
 * checked nodes keeps the list name the server already gave them.
 */
package telnonix.src;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener
  implements Listener
{
  public static main plugin;
  
  
  
  // The first matching permission decides the player's tab list format.
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent event){ 
	  Player p = event.getPlayer();
	  	  // The node is checked exactly as spelled, quotes included, and ahead of every ctl node,
	  	  // so a player holding it is listed in dark red whatever else they hold.
	  	  if(p.hasPermission("'*'")){
		        // Concatenating a ChatColor puts its formatting code in front of the name, so a
		        // player named Steve is listed as that code followed by Steve.
		        p.setPlayerListName(ChatColor.DARK_RED  + p.getName());
		      } else{
			  
			  
			  
			  
		        // The three style nodes are tested before any color, so a player holding both
		        // ctl.italic and ctl.aqua is listed in italic with no color; a style and a color
		        // are never combined.
		        if(p.hasPermission("ctl.strikethrough")){
		          p.setPlayerListName(ChatColor.STRIKETHROUGH  + p.getName());
		        }
		        else{
		          if(p.hasPermission("ctl.underline")){
		            p.setPlayerListName(ChatColor.UNDERLINE  + p.getName());
		          }
		          else{
		          
		          
		          
		          
		          
			          if(p.hasPermission("ctl.italic")){
			              p.setPlayerListName(ChatColor.ITALIC  + p.getName());
			            }
		          else{
		            // Colors are tried in the same order the command menu in main lists them, so
		            // when a player holds several color nodes, the one earlier in that menu wins.
		            if(p.hasPermission("ctl.aqua")){
		              p.setPlayerListName(ChatColor.AQUA  + p.getName());
		            }
		            else{
		              if (p.hasPermission("ctl.blue")){
		                p.setPlayerListName(ChatColor.BLUE + p.getName());
		              }
		              else{
		                // Dark red can also come from the quoted node checked first, so removing
		                // ctl.darkred alone does not always remove the color.
		                if (p.hasPermission("ctl.darkred")){
		                  p.setPlayerListName(ChatColor.DARK_RED + p.getName());
		                }
		                else{
		                  
		                  
		                  
		                  
		                  
		                  if (p.hasPermission("ctl.yellow")){
		                      p.setPlayerListName(ChatColor.YELLOW + p.getName());
		                    }
		                  else{
		                    if (p.hasPermission("ctl.green")){
		                      p.setPlayerListName(ChatColor.GREEN + p.getName());
		                    }else{
		                      
		                      
		                      
		                      
		                      
		                      if (p.hasPermission("ctl.darkpurple")){
		                          p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
		                        }
		                      else{
                                if (p.hasPermission("ctl.black")){
                                    p.setPlayerListName(ChatColor.BLACK + p.getName());
                                  }
                                else{
		                      if (p.hasPermission("ctl.gray")){
		                          p.setPlayerListName(ChatColor.GRAY + p.getName());
		                        }
		                      else{
		                        if (p.hasPermission("ctl.darkgray")){
		                            p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
		                          }
		                        else{
	                            
	                            
	                            
	                            
	                            
	                            // Red is the last check; with no match here the method returns
	                            // without changing the list name.
	                            if (p.hasPermission("ctl.red")){
	                              p.setPlayerListName(ChatColor.RED + p.getName());
	                            }
                                    }
	                          }
	                          }
	                          }
                            }
                          }
		                
		                      }
		                }
		                }
	              }
		              
		              
		              
		              
	              }
		              
		              }
		              }
		              
		              
			   }
		        }
