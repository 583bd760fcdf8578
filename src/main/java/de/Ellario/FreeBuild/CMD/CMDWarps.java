/*
 * Lists warp names from the Warps string list in plugins/FreeBuild/Warps.yml, which is separate
 * from the Warp.<name> sections that /warp reads.
 */
package de.Ellario.FreeBuild.CMD;

import de.Ellario.FreeBuild.Util.Var;

import java.io.File;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMDWarps implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("warps") && sender instanceof Player) {
			Player p = (Player) sender;
			File file = new File("plugins/FreeBuild/Warps.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			if(args.length == 0) {
				List<String> warps = cfg.getStringList("Warps");
				String msg = new Var("Message.Warp.List").translate();
				// The list is inserted in its toString form, for example [spawn, shop], and a
				// missing list shows as [].
				msg = msg.replace("%WARPS%", warps+"");
				p.sendMessage(Var.pr+msg);
			}
			
		}
		return false;
		
	}

}
