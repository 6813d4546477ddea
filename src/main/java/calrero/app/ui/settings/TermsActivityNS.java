/*
 * Shows terms passed as an HTML string in the launching intent inside a WebView, in the app's
 * configured language, with a back button that closes the screen.
 */
package calrero.app.ui.settings;

import calrero.app.helper.LocaleHelper;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import nSmart.R;

public class TermsActivityNS extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        String lang = newBase.getResources().getString(R.string.language_code);

        // The language_code resource may be "sr-Latn". It is reduced to plain "sr" before it
        // reaches LocaleHelper.setLocale.
        if (lang.equals("sr-Latn")) {
            lang = "sr";
        }

        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms);
        WebView webView = findViewById(R.id.terms_web_view);
        TextView btnBack = findViewById(R.id.terms_back);

        // The extra is loaded as UTF-8 text/html data. If the extra is absent, the content is
        // null.
        webView.loadData(getIntent().getStringExtra("terms_html"), "text/html", "UTF-8");
        btnBack.setOnClickListener(v -> finish());
    }
}
