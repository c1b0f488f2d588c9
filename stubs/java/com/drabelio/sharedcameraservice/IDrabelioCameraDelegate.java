// Stand-in for the drabelio camera service's delegate: the calls the SDK fragments make and
// implement. An error from the camera goes to onCameraError.
package com.drabelio.sharedcameraservice;

public interface IDrabelioCameraDelegate {
    void onPreviewFrame(byte[] data);

    void onCameraError(DrabelioStatusMessage error);

    default void onError(DrabelioStatusMessage error) {
        onCameraError(error);
    }
}
