/*
 * Runnable that calls m0(0) on the carousel view and then, only while the view's S0 flag is true,
 * calls the static CarouselView.i0 on it.
 */
package carousel;

import alirezat775.lib.carouselview.CarouselView;

public final class SnapRunnable implements Runnable {
    public final CarouselView carouselView;

    public SnapRunnable(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void run() {
        this.carouselView.m0(0);
        CarouselView carouselView = this.carouselView;
        if (carouselView.S0 == true) {
            CarouselView.i0(carouselView);
        }
    }
}
