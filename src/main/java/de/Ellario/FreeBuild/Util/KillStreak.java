package de.Ellario.FreeBuild.Util;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Verwaltet die KillStreaks der Spieler
 */
public class KillStreak {
	
	/**
	 * Die Player List
	 */
    public static HashMap<Player, Integer> List = new HashMap<Player, Integer>();
    
    /**
     * Setzt ein Value in der Player List
     * @param p
     * @param i
     */
    public static void set(Player p, int i){
        // Map is updated before the scoreboard is sent, so it shows the new value.
        List.put(p, i);
        
        //ScoreBoard
        ScoreboardManager.sendScoreboard(p);
    }
    
    /**
     * Entfernt ein Round und setzt es neu "KillStreak"
     * @param p
     */
    public static void reset(Player p){
    	List.remove(p);
        // Leaves p mapped to 0 whether or not it had an entry.
        List.put(p, 0);
    
        //ScoreBoard
        ScoreboardManager.sendScoreboard(p);
    }
    
    /**
     * Kriegt die Zahlen
     * @param p
     * @return der KillStreak
     */
    public static int get(Player p){
        // p must already be in List; an absent player unboxes null and throws
        // NullPointerException.
        return List.get(p);
    }
    
    /**
     * Plus ein KillStreak
     * @param p
     */
    public static void add(Player p) {
    	// Same precondition as get: p must already have an entry.
    	List.put(p, List.get(p) + 1);
    }

}
