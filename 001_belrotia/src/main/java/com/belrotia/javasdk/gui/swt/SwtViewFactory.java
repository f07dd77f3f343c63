/*
 * Creates the SWT dialogs and widgets behind each presenter view, all parented to one shell. A
 * task manager bound to that shell's display is built once and returned for every request. When a
 * positioning strategy has been set, it is installed on the option, result, server, progress,
 * correction, notifications and error box dialogs as they are created. The message box, context
 * menu, context menu position, color and keywords views never receive it from this factory. Every
 * create call returns a new view.
 */
package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.NotificationsPresenter;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.dialogs.contextmenu.ContextMenuDialog;
import com.belrotia.javasdk.gui.swt.dialogs.contextmenu.position.ContextMenuPositionDialog;
import com.belrotia.javasdk.gui.swt.dialogs.correction.CorrectionDialog;
import com.belrotia.javasdk.gui.swt.dialogs.messagebox.ErrorBoxDialog;
import com.belrotia.javasdk.gui.swt.dialogs.messagebox.MessageBoxDialog;
import com.belrotia.javasdk.gui.swt.dialogs.messagebox.MessageBoxFactory;
import com.belrotia.javasdk.gui.swt.dialogs.messagebox.NotificationsDialogBox;
import com.belrotia.javasdk.gui.swt.dialogs.option.ColorDialog;
import com.belrotia.javasdk.gui.swt.dialogs.option.OptionDialog;
import com.belrotia.javasdk.gui.swt.dialogs.option.ServerDialog;
import com.belrotia.javasdk.gui.swt.dialogs.progress.ProgressDialog;
import com.belrotia.javasdk.gui.swt.dialogs.result.ResultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.seo.keywords.KeyWordsDialog;
import com.belrotia.javasdk.gui.threading.TaskManager;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

class SwtViewFactory implements ViewFactory {

	/**
	 * Built once in the constructor from the parent's display, so UI tasks run on the thread that
	 * owns every dialog made here.
	 */
	private final TaskManager taskManager;
	private final Shell parent;
	/**
	 * Stays null until setDialogPositioningStrategy is called, and is read only when a
	 * positionable dialog is created.
	 */
	private DialogPositioningStrategy dialogPositioningStrategy;
	/**
	 * Shared with the notifications and error box dialogs, the two views built here that receive
	 * it.
	 */
	private ImageUtil imageUtil;

	SwtViewFactory(Shell parent, ImageUtil imageUtil) {
		Preconditions.checkNotNull(parent, "parent should not be null");
		Preconditions.checkNotNull(imageUtil,"imageUtil should not be null");
		this.parent = parent;
		this.taskManager = new SWTTaskManager(parent.getDisplay());
		this.imageUtil = imageUtil;
	}

	@Override
	public void setDialogPositioningStrategy(DialogPositioningStrategy dialogPositioningStrategy) {
		this.dialogPositioningStrategy = dialogPositioningStrategy;
	}
	
	private <V extends AcceptsPositioningStrategy> void installPositioningStrategy(V view) {
		// With no strategy set, setPositioningStrategy is not called at all, so the view never
		// receives null.
		if(dialogPositioningStrategy == null) {
			return;
		}
		
		view.setPositioningStrategy(dialogPositioningStrategy);
	}
	
	@Override
	public TaskManager getTaskManager() {
		return taskManager;
	}

	@Override
	public OptionPresenter.OptionView createOptionView() {
		OptionDialog optionDialog = new OptionDialog(parent);
		installPositioningStrategy(optionDialog);
		return optionDialog;
	}

	@Override
	public ResultPresenter.ResultView createResultView() {
		ResultDialog resultDialog = new ResultDialog(parent);
		installPositioningStrategy(resultDialog);
		return resultDialog;
	}

	@Override
	public ServerPresenter.ServerView createServerView() {
		ServerDialog serverDialog = new ServerDialog(parent);
		installPositioningStrategy(serverDialog);
		return serverDialog;
	}

	@Override
	public ProgressPresenter.ProgressView createProgressView() {
		ProgressDialog progressDialog = new ProgressDialog(parent);
		installPositioningStrategy(progressDialog);
		return progressDialog;
	}

	@Override
	public MessageBoxPresenter.MessageBoxView createMessageBoxView() {
		// Gets a fresh MessageBoxFactory per view and no positioning strategy.
		return new MessageBoxDialog(new MessageBoxFactory(),parent);
	}

	@Override
	public CorrectionPresenter.CorrectionView createCorrectionView() {
		CorrectionDialog correctionDialog = new CorrectionDialog(parent);
		installPositioningStrategy(correctionDialog);
		return correctionDialog;
	}

	@Override
	public ContextMenuPresenter.ContextMenuView createContextMenuView() {
		// Each context menu view gets a new SWT pop-up menu on the parent shell.
		return new ContextMenuDialog(new Menu(parent));
	}

	@Override
	public ContextMenuPositionPresenter.ContextMenuPositionView createContextMenuPositionView() {
		return new ContextMenuPositionDialog(parent);
	}

	@Override
	public NotificationsPresenter.NotificationsView createNotificationsView() {
		NotificationsDialogBox notificationsDialogBox = new NotificationsDialogBox(parent, imageUtil);
		installPositioningStrategy(notificationsDialogBox);
		return notificationsDialogBox;
	}

	@Override
	public ColorPresenter.ColorView createColorView() {
		// Wraps a new native SWT color dialog on the parent; the inner class is fully qualified
		// because the wrapper shares its simple name.
		return new ColorDialog(new org.eclipse.swt.widgets.ColorDialog(parent));
	}

	@Override
	public KeyWordsPresenter.KeyWordsView createKeyWordsDialogView() {
		return new KeyWordsDialog(parent);
	}

	@Override
	public ErrorBoxPresenter.ErrorBoxView createErrorBoxView() {
		ErrorBoxDialog errorBoxDialog = new ErrorBoxDialog(parent, imageUtil);
		installPositioningStrategy(errorBoxDialog);
		return errorBoxDialog;
	}
}
