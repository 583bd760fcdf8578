/*
 * Links random-teleport signs to RandomTPManager through SignsLayout.yml. Writing
 * "[randomteleport]" (ignoring case) on a sign's first line replaces all four lines with the
 * configured Line1 to Line4 text. Right-clicking any sign whose first line equals Line1 teleports
 * the clicker, so the two handlers depend on Line1 holding the same value.
 */
package de.Ellario.FreeBuild.Events;

import de.Ellario.FreeBuild.Util.RandomTPManager;

import java.io.File;

import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignEvent implements Listener {

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if(e.getLine(0).equalsIgnoreCase("[randomteleport]")) {
			File file = new File("plugins/FreeBuild/SignsLayout.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// The layout file is reloaded on each sign change, so edits to SignsLayout.yml apply
			// to new signs without a restart.
			e.setLine(0, cfg.getString("Line1"));
			e.setLine(1, cfg.getString("Line2"));
			e.setLine(2, cfg.getString("Line3"));
			e.setLine(3, cfg.getString("Line4"));
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// The file is loaded on every interaction, before the action is checked, because the sign
		// test below compares against Line1.
		File file = new File("plugins/FreeBuild/SignsLayout.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Player p = e.getPlayer();
		// The && short-circuit ensures getClickedBlock is only dereferenced for RIGHT_CLICK_BLOCK,
		// where a block is present.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			// If Line1 is missing, getString gives null and equalsIgnoreCase returns false, so no
			// sign teleports.
			if(s.getLine(0).equalsIgnoreCase(cfg.getString("Line1"))) {
				RandomTPManager.Teleport(p);
			}
		}
	}
}
