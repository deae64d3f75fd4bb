/*
 * Span lookup that reads the count k from the activity reached through two nested Wrapper targets,
 * and returns 2 or 1 for each position.
 */
package app.ads.ui;

import com.alritor.module_advertising_a.Code_module_advertising_a;

import androidx.recyclerview.widget.GridLayoutManager;

import util.Wrapper;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Wrapper host;

    public SpanSizeLookup(Wrapper host) {
        super();
        this.host = host;
    }

    // The last item takes both columns when the item count is odd.
    @Override
    public final int getSpanSize(int position) {
        Code_module_advertising_a ads =
        (Code_module_advertising_a) ((Wrapper) host.target).target;
        int k = ads.adAdapter.getItemCount();
        // With k = 5, position 4 gets 2; with k = 4, every position gets 1.
        if (position == k - 1 && k % 2 == 1) {
            return 2;
        } else {
            return 1;
        }
    }
}
