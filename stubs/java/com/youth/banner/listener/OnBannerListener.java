/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x), which no registry serves
 * in that API: told the position of the image tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
