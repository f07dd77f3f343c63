package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

/**
 * @see MenuProvider
 */
final class SubMenuProvider implements MenuProvider {

	private final ToolBar toolBar;
	private final Command command;

	/**
	 * Create a new menu provider that provides the sub menu items of the given
	 * command.
	 * 
	 * @param toolBar
	 *            the toolbar that contains the command
	 * @param command
	 *            the command with sub menu items that are provided by this menu
	 *            provider
	 */
	SubMenuProvider(ToolBar toolBar, Command command) {
		// Both arguments are required, so a null fails here at construction rather than later in
		// provide.
		checkNotNull(toolBar, "toolBar should not be null");
		checkNotNull(command, "command should not be null");
		this.toolBar = toolBar;
		this.command = command;
	}

	@Override
	public Menu provide() {
		// Each call builds a new pop-up menu owned by the toolbar. Nothing here caches or disposes
		// it, so repeated calls create separate menus.
		Menu menu = new Menu(toolBar);
		MainMenuViewSwtAdapter mainMenuViewSwtAdapter = new MainMenuViewSwtAdapter(
				menu);
		for (Command subCommand : command.getCommands()) {
			mainMenuViewSwtAdapter.addCommand(subCommand);
		}
		return menu;
	}
}
