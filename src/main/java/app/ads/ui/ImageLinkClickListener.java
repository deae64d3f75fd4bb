/*
 * Click handler that opens the string at index position of the host activity's thirdList as a URI
 * with ACTION_VIEW. The adapter's context must be that activity for the cast to succeed, and
 * position must lie inside thirdList. Both action values run the same code.
 */
package app.ads.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alritor.module_advertising_a.Code_module_advertising_a;

public final class ImageLinkClickListener implements View.OnClickListener {
    public final AdAdapter adapter;
    public final int action;
    public final int position;

    public ImageLinkClickListener(AdAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        ((Code_module_advertising_a) this.adapter.context).thirdList
                            .get(position)
                    )
                );
                // resolveActivity returns null when no installed app handles the URI, so the click
                // then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(this.adapter.context.getPackageManager()) != null) {
                    this.adapter.context.startActivity(intent);
                }
                break;
            }
            // Any action other than 0 lands here.
            default: {
                Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        ((Code_module_advertising_a) this.adapter.context).thirdList
                            .get(position)
                    )
                );
                if (intent.resolveActivity(this.adapter.context.getPackageManager()) != null) {
                    this.adapter.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
