/*
 * Status and error codes sent to a camera delegate, each constant carrying a numeric code grouped
 * by range: 1000s for setup failures, 2000s for legacy and camera2 camera errors, and 3001 for a
 * rooted device. valueByCode turns a number back into its constant, and
 * convertFromAndroidCameraError maps a legacy camera error number onto one of these constants.
 */
package com.drabelio.sharedcameraservice;

import android.util.Log;

public enum DrabelioStatusMessage {

    // Non-camera-related errors
    import_settings_failed(1000),
    failed_to_initialize_sdk(1001),
    failed_to_start_camera(1002),
    failed_to_allocate_enough_frame_buffers(1003),

    // Camera 1 (legacy) errors
    android_camera_error_server_died(2001),
    android_camera_error_unknown(2100),
    camera_timeout(2101),
    camera_get_camera_width_failed(2200),
    camera_get_camera_height_failed(2201),
    camera_texture_null(2300),

    // Camera 2 errors
    camera2_null_pointer_during_size_negotiation(2401),
    camera2_stop_background_thread_interrupted(2402),
    camera2_access_error_configuration_exception(2450),
    camera2_access_error_during_size_negotiation(2451),
    camera2_access_error_while_opening_front_facing_camera(2452),
    camera2_access_error_while_creating_capture_session(2453),
    camera2_configuration_failed(2454),
    camera2_camera_in_use(2455),
    camera2_open_lock_interrupted(2456),
    camera2_front_facing_camera_not_available(2457),
    camera2_close_lock_interrupted(2458),
    camera2_fatal_camera_error(2459),
    camera2_device_could_not_be_opened(2460),
    camera2_device_in_use(2461),
    camera2_camera_service_fatal_error(2462),
    camera2_too_many_open_devices(2463),
    camera2_access_error_setting_exposure_mode(2464),
    camera2_access_error_update_exposure_lock_configuration(2465),
    camera2_access_error_during_set_configuration(2466),
    camera2_access_error_device_query(2467),
    camera2_unrecognized_error(2468),
    camera2_no_output_resolution_available(2469),
    camera2_output_format_not_supported(2470),
    camera2_access_error_start_camera(2471),

    device_rooted(3001);

    private int code;

    DrabelioStatusMessage(int code) {
        this.code = code;
    }

    /**
     * Linear scan over all constants. The codes shown are all distinct, so at most one constant
     * matches. An unknown code logs a warning and returns null, so callers must be ready for null.
     */
    public static DrabelioStatusMessage valueByCode(int code) {
        for(DrabelioStatusMessage zzReason: DrabelioStatusMessage.values()) {
            if(zzReason.getCode() == code) {
                return zzReason;
            }
        }
        Log.w("OnError", "Unknown abort reason: code=" + code);
        return null;
    }

    /**
     * Only 1 and 100 have their own constants (android_camera_error_unknown and
     * android_camera_error_server_died). Any other value, for example 2, falls back to
     * failed_to_start_camera, whose code is 1002.
     */
    public static DrabelioStatusMessage convertFromAndroidCameraError(int androidCameraError) {
        switch (androidCameraError) {
            case 1: return android_camera_error_unknown;
            case 100: return android_camera_error_server_died;
        }
        return failed_to_start_camera;
    }

    public int getCode() {
        return code;
    }
}
