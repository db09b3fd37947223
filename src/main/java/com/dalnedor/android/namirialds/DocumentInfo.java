package com.dalnedor.android.namirialds;

/** Contains information about a document */
public class DocumentInfo {
}
