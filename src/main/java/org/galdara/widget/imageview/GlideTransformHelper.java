package org.galdara.widget.imageview;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import org.galdara.widget.imageview.transform.CircleTextTransformation;
import org.galdara.widget.imageview.transform.RoundedTransformation;

/**
 * Caches transformations and applies them to request options.
 */
public class GlideTransformHelper {

    /**
     * Static and unsynchronized caches. They hold one entry per distinct radius or per distinct
     * title, size and color, and are never cleared.
     */
    private static Map<Integer, RoundedTransformation> idTransforms = new HashMap<>();

    private static Map<String, CircleTextTransformation> namedTransforms = new HashMap<>();

    public static void applyIdTransform(RequestOptions glideRequest, int roundingRadius) {
        // A radius below 1 leaves the request unchanged.
        if (roundingRadius < 1) {
            return;
        }
        if (!idTransforms.containsKey(roundingRadius)) {
            idTransforms.put(roundingRadius, new RoundedTransformation(roundingRadius));
        }
        glideRequest.transform(idTransforms.get(roundingRadius));
    }

    public static void applyNamedTransform(RequestOptions glideRequest, String title, float textSize, String textColor) {
        String key = title + '\u0000' + textColor + '\u0000' + textSize;
        if (!namedTransforms.containsKey(key)) {
            namedTransforms.put(key, new CircleTextTransformation());
        }
        // One instance is shared per title, color and size, so requests that differ in color or
        // size keep their own values.
        CircleTextTransformation transformation = namedTransforms.get(key);
        transformation.setText(title);
        transformation.setTextColor(textColor);
        transformation.setTextSize(textSize);
        glideRequest.transform(transformation);
    }
}
