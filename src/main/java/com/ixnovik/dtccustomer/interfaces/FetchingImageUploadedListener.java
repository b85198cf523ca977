/*
 * Callback through which an image File is handed to the implementer.
 */
package com.ixnovik.dtccustomer.interfaces;

import java.io.File;

public interface FetchingImageUploadedListener {
    void passImageFile(File imageFile);
}
