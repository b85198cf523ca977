// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview, served only by JitPack):
// a one-time guide laid over the activity. It dims the screen except a circle around the target
// view and shows the content text and a dismiss button. With singleUse(id) it is shown once per
// id: once dismissed it does not show again. Only the members the app calls.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Builder sets the fields, and show() adds the view over the activity's decor view unless the
 * activity is finishing, the guide is already shown, or its single-use id is already marked seen
 * in shared preferences. onDraw dims everything but a circle around the target. hide() runs on the
 * dismiss button, or on any touch-up when dismiss-on-touch is set; it stores the id as seen and
 * removes the view. Here the guide appears and vanishes at once, unlike the library, which fades
 * it in and out.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS = "material_showcaseview_prefs";

    private final Activity activity;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final int[] targetXY = new int[2];
    private final int[] selfXY = new int[2];
    private final TextView contentView;
    private final Button dismissView;
    private View target;
    private int shapePadding = 10;
    private boolean dismissOnTouch;
    private String singleUseId;
    private boolean shown;

    private MaterialShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setClickable(true);
        dimPaint.setColor(Color.argb(0xCC, 0, 0, 0));
        dimPath.setFillType(Path.FillType.EVEN_ODD);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        contentView = new TextView(activity);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(16);
        dismissView = new Button(activity);
        dismissView.setOnClickListener(v -> hide());
        box.addView(contentView);
        box.addView(dismissView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Removes the guide; a single-use guide is then remembered as seen. */
    public void hide() {
        if (singleUseId != null) {
            prefs(activity).edit().putBoolean(singleUseId, true).apply();
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        shown = false;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private boolean show() {
        if (singleUseId != null && prefs(activity).getBoolean(singleUseId, false)) return false;
        if (activity.isFinishing() || shown) return false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null && target.isShown()) {
            target.getLocationInWindow(targetXY);
            getLocationInWindow(selfXY);
            float cx = targetXY[0] - selfXY[0] + target.getWidth() / 2f;
            float cy = targetXY[1] - selfXY[1] + target.getHeight() / 2f;
            float r = Math.max(target.getWidth(), target.getHeight()) / 2f + shapePadding;
            dimPath.addCircle(cx, cy, r, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder setShapePadding(int padding) {
            view.shapePadding = padding;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** Shows the guide only until it is dismissed once under this id. */
        public Builder singleUse(String id) {
            view.singleUseId = "status_" + id;
            return this;
        }

        public MaterialShowcaseView show() {
            view.show();
            return view;
        }
    }
}
