// Stand-in for AndRatingBar (per.wsj.library), a styled rating bar that is not served: a plain
// RatingBar.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
