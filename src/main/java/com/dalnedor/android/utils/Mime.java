package com.dalnedor.android.utils;

/** MIME types the SDK shares and picks files with. */
public final class Mime {

    private Mime() {
    }

    public enum TYPE {
        ALL("*/*");

        private final String mimeType;

        TYPE(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
}
