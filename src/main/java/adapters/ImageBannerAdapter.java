/*
 * Supplies banner pages from a list of ImageBannerItem: the library calls onBindView per page with
 * a reused holder, which receives only a local drawable resource id.
 */
package adapters;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import models.ImageBannerItem;

import java.util.List;

/**
 * Shows each ImageBannerItem's drawable in the banner.
 */
public final class ImageBannerAdapter extends BannerImageAdapter<ImageBannerItem> {
    public ImageBannerAdapter(List<ImageBannerItem> items) {
        super(items);
    }

    @Override
    public final void onBindView(BannerImageHolder holder, ImageBannerItem item, int position, int size) {
        holder.imageView.setImageResource(item.imageRes);
    }
}
