/*
 * The view contract for the preference page: a title caption, an error message line, a switch that
 * enables the check options, and dismissal. The annotations on getTitleHandler request a sync
 * proxy, a cached result and localization with OptionView_Title.
 */
package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

public interface BelrotiaOptionsPreferenceView extends OptionContentPresenter.OptionContentView {

	@WrapWithSyncProxy
	@CacheResult
	@Localize(identifier = Identifier.OptionView_Title)
	CaptionHandler getTitleHandler();

	void setErrorMessage(String errorMessage);

	void setCheckOptionsEnabled(boolean value);

	public void dismiss();

}
