/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (banner 1.4.x, not served in that
 * version): told the position of the banner image the user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
