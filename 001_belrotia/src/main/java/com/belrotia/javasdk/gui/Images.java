/*
 * Lists every image the GUI can load, each constant holding a file name relative to the /images/
 * classpath folder that ImageResourceLoaderImpl resolves; NULL marks the absence of an image.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;

public enum Images {
	/**
	 * ImageResourceLoaderImpl returns null for this constant instead of looking up a file.
	 */
	NULL(""),

	BelrotiaIcon32("logo_belrotia32.png"),

	Correction_Next("icon_next.png"),
	Correction_Previous("icon_previous.png"),
	Result_Red("icon_red.png"),

	App_BelrotiaIcon16("app_logo_belrotia16.png"), App_BelrotiaIcon32("app_logo_belrotia32.png"),

	Result_Yellow("icon_yellow.png"), Result_Green("icon_green.png"),

	/**
	 * Names starting with commands/ lie in a subfolder, so for example Help resolves to
	 * /images/commands/help72.png.
	 */
	Command_FalgHelp("commands/info72.png"), About("commands/about72.png"), InlineCheck("commands/inlinecheck72.png"), Options(
			"commands/options72.png"), CorrectionCheck("commands/correction_check72.png"), ShowReport(
			"commands/report72.png"), Next("commands/next72.png"), Previous("commands/previous72.png"), Recheck(
			"commands/recheck72.png"), ToggleMarkings("commands/toggle_markings72.png"), ToggleStepMode(
			"commands/toggle_step_mode72.png"), Help("commands/help72.png"),
	
	NormalNotification("info.png"), ImportantNotification("warn.png"),
	
	ErrorMessageIcon("icon_error.png"),
	
	ShowDetailIcon("icon_details_show.png"),
	
	HideDetailIcon("icon_details_hide.png"),

	KeywordsUp("commands/btn_up.png"),
	KeywordsDown("commands/btn_down.png"),
	KeywordsRemove("commands/btn_minus_key.png"),
	
	NextComponent("commands/correction_next_component.png"),
	PreviousComponent("commands/correction_prev_component.png"),
	NextMarking("commands/correction_next_marking.png"),
	PreviousMarking("commands/correction_prev_marking.png");

	private final String imageFileName;

	/**
	 * Enum constructors run once per constant when the class loads, so a null file name would fail
	 * as soon as Images is first used.
	 */
	private Images(final String imageFileName) {
		Preconditions.checkNotNull(imageFileName, "imageFileName should not be null");
		this.imageFileName = imageFileName;
	}

	public String getImageFileName() {
		return imageFileName;
	}

}
