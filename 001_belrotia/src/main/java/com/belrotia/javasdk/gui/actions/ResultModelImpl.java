/*
 * Holds what the result dialog shows for a finished check: the report, a status image picked from
 * the report's quality status, and an ordered map of extra information entries. Instances are
 * built only through create, which checks its arguments before building the model.
 */
package com.belrotia.javasdk.gui.actions;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.report.Report;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.result.ResultModel;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

final class ResultModelImpl implements ResultModel {

    private final Report report;
    private final URL documentStatusImageUrl;
    private final LinkedHashMap<String, String> additionalInformation;
    /**
     * Private, so create is the only way in, and by then it has already resolved the image URL
     * from the report.
     */
    private ResultModelImpl(final URL belrotiaStatusImageUrl, final Report report,
                            final LinkedHashMap<String, String> additionalInformation) {

        checkNotNull(belrotiaStatusImageUrl, "documentStatusImageUrl should not be null");
        checkNotNull(report, "report should not be null");
        checkNotNull(additionalInformation, "additionalInformation should not be null");
        this.documentStatusImageUrl = belrotiaStatusImageUrl;
        this.report = report;
        this.additionalInformation = additionalInformation;
    }

    static ResultModel create(final Report report, final ImageResourceLoader images,
                                       final Map<String, String> additionalInformation) {

        checkNotNull(images, "images should not be null");
        checkNotNull(report, "report should not be null");
        checkNotNull(additionalInformation, "additionalInformation should not be null");

        return new ResultModelImpl(getBelrotiaStatusImage(images, report.getQualityStatus()), report,
                MapFactory.copyOf(additionalInformation));
    }

    /**
     * Compares the status case-insensitively after trimming, so " Red " picks the red image and
     * "YELLOW" the yellow one. Prefixing "" turns a null status into the text "null", so null
     * falls through to the green image, like any other value.
     */
    private static URL getBelrotiaStatusImage(final ImageResourceLoader images, final String belrotiaStatus) {
        if ("red".equals(("" + belrotiaStatus).toLowerCase().trim())) {
            return images.getImageUrl(Images.Result_Red);
        } else if ("yellow".equals(("" + belrotiaStatus).toLowerCase().trim())){
            return images.getImageUrl(Images.Result_Yellow);
        } else {
            return images.getImageUrl(Images.Result_Green);
        }
    }

    @Override
    public URL getBelrotiaStatusImageUrl() {
        return documentStatusImageUrl;
    }

    @Override
    public LinkedHashMap<String, String> getAdditionalInformation() {
        return additionalInformation;
    }

    @Override
    public Report getReport() {
        return report;
    }

}
