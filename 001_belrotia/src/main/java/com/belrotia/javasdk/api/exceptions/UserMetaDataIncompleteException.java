package com.belrotia.javasdk.api.exceptions;

/**
 * The server needs more information about the user before it checks; the user gives it on a web page.
 */
public class UserMetaDataIncompleteException extends SdkException {

    private static final long serialVersionUID = 1L;

    private final String userMetadataEditUrl;

    public UserMetaDataIncompleteException(final String message, final String userMetadataEditUrl, final Throwable cause) {
        super(message, cause);
        this.userMetadataEditUrl = userMetadataEditUrl;
    }

    /**
     * The page where the user completes the data. Can be null, because the constructor does not
     * check it.
     */
    public String getUserMetadataEditUrl() {
        return userMetadataEditUrl;
    }
}
