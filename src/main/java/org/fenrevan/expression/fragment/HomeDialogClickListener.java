/*
 * Runs one of three actions for a dialog whose owner is a HomeFragment, chosen by the index fixed
 * at construction. Each action takes a Context from the fragment, builds an Intent and starts an
 * activity for it: an e-mail draft shown through a chooser, a web page for the privacy policy URL,
 * or the app's store listing. The e-mail and store actions catch ActivityNotFoundException, while
 * the privacy policy action lets it propagate.
 */
package org.fenrevan.expression.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import d.y.c.j_2;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object owner;

    // index 0 opens the store page, 1 sends an e-mail, 2 opens the privacy policy.
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Only index decides the action; the dialog and the clicked position i are never read.
        int action = this.index;
        if (action != 0) {
            if (action == 1) {
                Context context = ((HomeFragment) this.owner).requireContext();
                j_2.d(context, "requireContext()");
                String email = ((HomeFragment) this.owner).getString(org.fenrevan.expression.R.string.amlohEmail);
                j_2.d(email, "getString(R.string.sampleEmail)");
                j_2.e(context, "$this$sendEmail");
                j_2.e(email, "email");
                j_2.e("Query regarding Expression.AI ", "subject");
                j_2.e("I have installed your app Who owns your phone and I am facing the issue", "body");
                // SENDTO with a mailto: URI built from the e-mail string resource addresses the
                // draft, and the subject and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:" + email));
                intent.putExtra("android.intent.extra.SUBJECT", "Query regarding Expression.AI ");
                intent.putExtra("android.intent.extra.TEXT", "I have installed your app Who owns your phone and I am facing the issue");
                try {
                    context.startActivity(Intent.createChooser(intent, context.getString(org.fenrevan.expression.R.string.SendEmail)));
                } catch (ActivityNotFoundException e) {
                    // When startActivity throws ActivityNotFoundException, a short toast with the
                    // NoEmailClient string is shown and onClick returns normally.
                    Toast.makeText(context, context.getString(org.fenrevan.expression.R.string.NoEmailClient), Toast.LENGTH_SHORT).show();
                }
            } else if (action == 2) {
                Context context = ((HomeFragment) this.owner).requireContext();
                j_2.d(context, "requireContext()");
                String privacyPolicyUrl = ((HomeFragment) this.owner).getString(org.fenrevan.expression.R.string.amlohPrivacyPolicyUrl);
                j_2.d(privacyPolicyUrl, "getString(R.string.samplePrivacyPolicyUrl)");
                // This call has no catch, so an ActivityNotFoundException from it propagates out
                // of onClick.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
            } else {
                // throw null raises a NullPointerException, so an index other than 0, 1 or 2 fails
                // only when a click arrives.
                throw null;
            }
        } else {
            Context context = ((HomeFragment) this.owner).requireContext();
            j_2.d(context, "requireContext()");
            j_2.e(context, "$this$openAppInPlayStore");
            j_2.e("org.sampleapps.expression", "appPackageId");
            try {
                // The market: scheme targets an installed store app; if no activity handles it,
                // the catch retries with the https listing URL for the same package id.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.sampleapps.expression")));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "org.sampleapps.expression")));
            }
        }
    }

    /**
     * owner must be a HomeFragment, because each action casts it; any other type fails with
     * ClassCastException on click.
     */
    public HomeDialogClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
