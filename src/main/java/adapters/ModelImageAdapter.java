/*
 * Supplies a carousel with one full-size image view per drawable resource id in the given array.
 * Views are created empty, and binding a position sets that position's picture.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import carousel.CarouselAdapter;

/**
 * <h1>ModelImageAdapter</h1>
 * <p>Carousel items for the model pictures: one item per image, each an ImageView filling the
 * carousel's item space.</p>
 *
 */
public final class ModelImageAdapter extends CarouselAdapter {
    /**
     * Drawable resource ids in display order. The array's length is the item count, and the array
     * is kept as passed.
     */
    private final int[] images;

    public ModelImageAdapter(int[] images) {
        this.images = images;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view is built the same way, so viewType is not used. The picture is set only when
        // the view is bound.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole picture to fit inside the view and keeps its aspect ratio,
        // so nothing is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ItemViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
