/*
 * Abstract base for carousel item adapters: subclasses supply the item views, while the final f
 * override and the inner ItemViewHolder constructor only reject null arguments through the shared
 * null-check helper.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * <h1>CarouselAdapter</h1>
 * <p>Base RecyclerView adapter for the items of a carousel.</p>
 *
 */
public abstract class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ItemViewHolder> {

    public CarouselAdapter() {
        new ArrayList<>();
    }

    @Override
    public final void f(RecyclerView recyclerView) {
        checks.NullChecks.checkParameter(recyclerView, "recyclerView");
    }

    /**
     * Inner, non-static class, so each holder is created through an adapter instance.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            checks.NullChecks.checkParameter(view, "itemView");
        }
    }
}
