/*
 * Asks the user, in Hindi, whether to rate the app. The positive button opens this package's store
 * details page through a market: URI, and the negative one only dismisses.
 */
package in.perfectsquares.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateMe {

    public static void app_launched(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("ऐप को रेट करें?")
                .setPositiveButton("रेट करें", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // context both builds the dialog and starts the store intent, so it must
                        // be able to host a dialog.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("बाद में", null)
                .show();
    }
}
