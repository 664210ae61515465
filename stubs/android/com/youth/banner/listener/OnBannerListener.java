// Stand-in for Banner's OnBannerListener: a tap on the shown image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
