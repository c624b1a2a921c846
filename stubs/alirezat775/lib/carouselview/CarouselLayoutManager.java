// Stand-in for the carousel-view library's CarouselLayoutManager: a LinearLayoutManager for a
// CarouselView.
package alirezat775.lib.carouselview;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

public class CarouselLayoutManager extends LinearLayoutManager {
    /** Scale the items beside the current one down (CarouselView draws them so). */
    public boolean H;

    public CarouselLayoutManager(AppCompatActivity activity, int orientation) {
        super(activity, orientation, false);
    }
}
