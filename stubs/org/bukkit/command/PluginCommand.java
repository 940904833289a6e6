// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    /** As Bukkit does: on false the usage lines are sent, with <command> as the typed label. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean ok = executor != null && executor.onCommand(sender, this, label, args);
        if (!ok && getUsage() != null) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return ok;
    }
}
