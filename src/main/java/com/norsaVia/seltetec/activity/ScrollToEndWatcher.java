/*
 * A TextWatcher that scrolls the given ScrollView to its bottom after every text change; the other
 * two callbacks do nothing.
 */
package com.norsaVia.seltetec.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ScrollView;

public final class ScrollToEndWatcher implements TextWatcher {
    private final ScrollView scrollView;

    public ScrollToEndWatcher(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // FOCUS_DOWN jumps to the end of the content, so newly added text at the bottom comes into
        // view.
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
