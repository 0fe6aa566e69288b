/*
 * Supplies a grid of launcher entries from a list of LauncherItem. Count and item come straight
 * from the list, and the position doubles as the id. getView reuses a convertView that is a
 * LinearLayout, or else builds a vertical card with a framed icon and a two-line label. On every
 * bind it then sizes the card to a column width computed from the screen width and fills in the
 * item's icon and label.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.fenmevan.VirtualLauncherActivity;

import java.util.ArrayList;

public final class LauncherGridAdapter extends BaseAdapter {

    public final VirtualLauncherActivity activity;
    public final ArrayList<LauncherItem> items;

    public LauncherGridAdapter(VirtualLauncherActivity activity, ArrayList<LauncherItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position rather than the item, so it changes if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LauncherItem item = items.get(position);
        Context context = activity;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Recomputed from the current screen width on every bind, so recycled cards pick up a new
        // width too.
        ItemLayoutSize layoutSize = MiscHelpersKt.computeGridLayout(metrics.widthPixels);
        // A convertView that is not a LinearLayout is dropped and a new card is built; a recycled
        // card keeps its background, padding and children.
        LinearLayout layout = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (layout == null) {
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // rounded card background
            int cardColor = VirtualLauncherActivity.overlayColor;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(cardColor);
            shape.setCornerRadius(8f);
            layout.setBackground(shape);
            layout.setPadding(8, 8, 8, 8);
            // icon
            ImageView icon = new ImageView(context);
            // Fixed framework ids let the bind step below find the icon and label in both new and
            // recycled cards.
            icon.setId(android.R.id.icon);
            FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(84, 84, Gravity.CENTER);
            icon.setLayoutParams(iconLp);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout iconContainer = new FrameLayout(context);
            iconContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, 104));
            iconContainer.addView(icon);
            layout.addView(iconContainer);
            // label
            TextView label = new TextView(context);
            label.setId(android.R.id.text1);
            // Zero height with weight 1 gives the label the space left under the 104-pixel icon
            // frame: 168 − 8 − 8 − 104 = 48 pixels.
            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(-1, 0, 1f);
            label.setLayoutParams(labelLp);
            label.setGravity(Gravity.CENTER);
            label.setMaxLines(2);
            label.setEllipsize(TextUtils.TruncateAt.END);
            int textColor = VirtualLauncherActivity.textColor;
            label.setTextColor(textColor);
            label.setTextSize(10f);
            layout.addView(label);
        }
        // Set on every bind, not only at creation, because the column width can differ between
        // calls.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams((int) layoutSize.columnWidth, 168);
        layout.setLayoutParams(lp);
        ImageView icon = (ImageView) layout.findViewById(android.R.id.icon);
        icon.setImageDrawable(item.icon);
        TextView label = (TextView) layout.findViewById(android.R.id.text1);
        label.setText(item.label);
        return layout;
    }
}
