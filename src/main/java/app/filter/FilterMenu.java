/*
 * Builds an ordered list of filter presets and turns each into a tappable icon in a given
 * LinearLayout, reporting the chosen preset to the hosting Context through ResultCallback. The
 * constructor fills the list. A second block of presets is added only when the package check
 * passes or ProManager allows it, and a MoreItem is appended last. addAllItems then inflates one
 * row per preset, each with its own ItemClickListener. All listeners share the menu's
 * selectedView, so at most one icon is highlighted, and every tap advances a global click counter
 * that times interstitial ads.
 */
package app.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvorix.cartoon.CameraApplication;
import com.welvorix.cartoon.Constatns;
import com.welvorix.cartoon.R;
import com.welvorix.cartoon.ResultCallback;
import com.welvorix.cartoon.NetworkDialogs;
import com.welvorix.cartoon.XorStringDecryptor;
import com.welvorix.cartoon.utils.Utils;
import com.welvorix.cartoon.ProManager;
import com.common.config.FeatureFlags;

import java.util.ArrayList;
import java.util.Arrays;

public class FilterMenu {
    private static FilterMenu instance;
    /**
     * Static and set by every constructor call, so the most recently built menu decides it for the
     * whole process; it is always the inverse of isPro.
     */
    public static boolean adsEnabled;
    /**
     * Holds the icon currently highlighted, or null when no filter is selected; every
     * ItemClickListener of this menu reads and writes it.
     */
    ImageView selectedView = null;
    ArrayList<FilterPreset> filters = new ArrayList<>();
    private LayoutInflater inflater;
    Context mContext;
    /**
     * Holds the hosting Context cast in the constructor; it receives the chosen preset, or a
     * NoFilterPreset when the selection is cleared.
     */
    ResultCallback callback;

    class ItemClickListener implements View.OnClickListener {
        final FilterPreset filter;

        @Override
        public void onClick(View v) {
            // The counter rises on every tap, including on the "more" item. Admob wins when a
            // count appears in both lists: if the count becomes 5 and 5 is in the Admob list, the
            // Facebook list is not checked.
            CameraApplication.currentClick += 1;
            if (Arrays.asList(Constatns.ADMOB_ADS_INTERSTITIAL_CLICKS).contains(CameraApplication.currentClick)) {
                Utils.showAdmobInterstitial(mContext);
            } else if (Arrays.asList(Constatns.FACEBOOK_ADS_INTERSTITIAL_CLICKS).contains(CameraApplication.currentClick)) {
                Utils.showFacebookInterstitial();
            }
            Log.d("ClickedHere", "Yes");
            // The "more" entry opens the pro dialog and returns before touching the selection, so
            // the previous highlight stays.
            if (this.filter.getName().equals("more")) {
                NetworkDialogs.showProDialog(v.getContext());
                return;
            }
            // The old highlight is reset before the toggle check, so in both branches the
            // previously selected icon loses its colour.
            if (selectedView != null)
                selectedView.setBackgroundColor(Color.BLACK);
            // Clicking the selected item again clears the filter
            if (selectedView == v) {
                callback.onResult(new NoFilterPreset());
                selectedView = null;
            } else {
                callback.onResult(this.filter);
                selectedView = (ImageView) v;
                // Selection is tracked by view identity, which is why selectedView == v detects a
                // repeat tap on the same icon.
                v.setBackgroundColor(0xFFD9EB10);
            }

        }

        ItemClickListener(FilterPreset filter) {
            this.filter = filter;
        }
    }

    /**
     * Every preset is created eagerly, and each preset constructor builds its filter, so all
     * filters exist before any item is shown. The Context must implement ResultCallback or the
     * cast after the list is built throws ClassCastException.
     */
    public FilterMenu(Context context, boolean isPro) {
        this.mContext = context;
        FilterMenu.adsEnabled = !isPro;
        this.filters.add(new LivelyPreset(context));
        this.filters.add(new BloomPreset(context));
        this.filters.add(new CoalItem(context));
        this.filters.add(new RichItem(context));
        this.filters.add(new LuxPreset(context));
        this.filters.add(new ObamaPreset(context));
        this.filters.add(new FlowItem(context));
        this.filters.add(new GrainPreset(context));
        this.filters.add(new OilPreset(context));
        this.filters.add(new PaintPreset(context));
        this.filters.add(new InkPreset(context));
        this.filters.add(new BoldItem(context));
        this.filters.add(new DarkItem(context));
        this.filters.add(new CartoonPlusItem(context));
        this.filters.add(new ComicsItem(context));
        this.filters.add(new SketchPreset(context));
        this.filters.add(new PixyPreset(context));
        this.filters.add(new StampItem(context));
        this.filters.add(new RingoItem(context));
        this.filters.add(new WatercolorItem(context));
        this.filters.add(new SweetPreset(context));
        this.filters.add(new GrungePreset(context));
        // When the flag is on, ScribbleItem sits directly after GrungePreset; otherwise it is
        // absent.
        if (FeatureFlags.scribbleEnabled)
            this.filters.add(new ScribbleItem(context));

        // Additional filters, only when the package check or ProManager allows them
        if (isMainPackage(context) || ProManager.getInstance(context).tryConsume()) {
            this.filters.add(new CanvasItem(context));
            this.filters.add(new GreyPreset(context));
            this.filters.add(new GroupPreset(context));
            this.filters.add(new OldTimerPreset(context));
            this.filters.add(new FrappaPreset(context));
            this.filters.add(new AmaroItem(context));
            this.filters.add(new ToonItem(context));
            this.filters.add(new LootItem(context));
            this.filters.add(new ColorPencilPreset(context));
            this.filters.add(new PopItem());
            this.filters.add(new StoryItem(context));
            this.filters.add(new TintItem(context));
            this.filters.add(new HatchItem(context));
            this.filters.add(new TintPreset(context));
            this.filters.add(new GradientItem(context));
            this.filters.add(new CandyPreset(context));
            this.filters.add(new CrazyItem(context));
            this.filters.add(new CalmPreset(context));
            this.filters.add(new NoirPreset(context));
            this.filters.add(new DustItem(context));
            this.filters.add(new PencilPreset(context));
            this.filters.add(new FabricItem(context));
            this.filters.add(new SapilaPreset(context));
        }
        // MoreItem is appended after both blocks, so it is always the last item.
        this.filters.add(new MoreItem(context));
        this.callback = (ResultCallback) context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Compares the application package name with a decoded value; the result only decides whether
     * the second block of presets is added.
     */
    private boolean isMainPackage(Context context) {
        return context.getApplicationContext().getPackageName().equals(XorStringDecryptor.decodeXor(""));
    }

    public void addItem(LinearLayout layout, FilterPreset filter) {
        // Inflation uses attachToRoot false, and the view is then added at the current child
        // count, which appends it after existing items.
        View view = this.inflater.inflate(R.layout.action_layout, layout, false);
        ImageView touch = (ImageView) view.findViewById(R.id.menuImage);
        final TextView tv = (TextView) view.findViewById(R.id.textfilter);
        tv.setText(filter.getName());
        touch.setImageResource(filter.getIconResId());
        touch.setClickable(true);
        // Each item gets its own listener holding its preset, while selection state stays in the
        // enclosing menu.
        touch.setOnClickListener(new ItemClickListener(filter));
        layout.addView(view, layout.getChildCount());
    }

    public void addAllItems(LinearLayout layout) {
        // Items follow list order, so the display order matches the constructor's add order;
        // calling this twice adds duplicate rows.
        for (FilterPreset filter : this.filters) {
            addItem(layout, filter);
        }
    }
}
