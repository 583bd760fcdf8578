/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A player of the stand-in server. An op has every permission, any other player none.
 */
public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final int ping;
	private final boolean playedBefore;
	private Location location;
	private double health = 20;
	private int food = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Scoreboard scoreboard;
	/**
	 * Set by the stand-in server: who killed this player last, and the inventory it has open.
	 */
	public Player killer;
	public Inventory open;

	public Player(String name, boolean op, int ping, boolean playedBefore, Location location) {
		this.name = name;
		this.op = op;
		this.ping = ping;
		this.playedBefore = playedBefore;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	/**
	 * The same UUID for the same name, as on a server in offline mode.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		StandInServer.print("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage(title + " " + subtitle);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Player getKiller() {
		return killer;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public int getPing() {
		return ping;
	}

	/**
	 * What the console line "look" prints.
	 */
	@Override
	public String toString() {
		return name + " " + location + " " + gameMode + " health " + health + " food " + food + " items " + inventory
				+ " open " + open + " sidebar " + scoreboard;
	}
}
