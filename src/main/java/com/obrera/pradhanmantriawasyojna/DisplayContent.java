/*
 * Shows one page of bundled HTML for the title passed in the "ID" intent extra. onCreate reads the
 * extra and shows it as the toolbar title, then setupId maps that exact string to one of nine
 * asset files and loads it into the WebView. LinkAdapter and MainActivity send the same strings,
 * so a title changed in one place must change in all three for its page to open.
 */
package com.obrera.pradhanmantriawasyojna;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public class DisplayContent extends AppCompatActivity {
    String id;
    Toolbar topToolBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_content);
        // Requires the launching intent to carry extras with an "ID" string, which every caller in
        // LinkAdapter and MainActivity sets.
        id = getIntent().getExtras().getString("ID");

        topToolBar = findViewById(R.id.toolbar);
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(id);

        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow behaves like the back key, which returns to the screen that
                // launched this one.
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        // setupId uses webView, so this call must stay after the findViewById above.
        setupId(id);
        webView.setVerticalScrollBarEnabled(false);
    }
    public void setupId(String title) {

        // Matching uses exact String equality, so any change in wording, spacing or characters
        // falls to default. The nine titles map in order to row1content.html through
        // row9content.html in the app's assets.
        switch (title) {
            case "\u092f\u094b\u091c\u0928\u093e \u090f\u0915 \u0928\u091c\u093c\u0930 \u092e\u0947\u0902":
                webView.loadUrl("file:///android_asset/row1content.html");
                break;
            case "योजना के बारे में":
                webView.loadUrl("file:///android_asset/row2content.html");
                break;
            case "मुख्य बिंदु":
                webView.loadUrl("file:///android_asset/row3content.html");
                break;
            case "इस योजना के चरण":
                webView.loadUrl("file:///android_asset/row4content.html");
                break;
            case "कौन इस योजना का लाभ उठा सकते हैं":
                webView.loadUrl("file:///android_asset/row5content.html");
                break;
            case "आवेदन करने के लिए आवश्यक दस्तावेज":
                webView.loadUrl("file:///android_asset/row6content.html");
                break;
            case "\u0905\u092a\u0928\u0947 \u0928\u093f\u0915\u091f\u0924\u092e \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947\u0935\u093e \u0915\u0947\u0902\u0926\u094d\u0930 (CSC) \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0915\u0948\u0938\u0947 \u091c\u093e\u0928\u0947\u0902\u0902":
                webView.loadUrl("file:///android_asset/row7content.html");
                break;
            case "इस योजना के अन्तर्गत आवेदन कैसे करें":
                webView.loadUrl("file:///android_asset/row8content.html");
                break;
            case "\u0921\u093f\u0938\u0915\u094d\u0932\u0947\u092e\u0930":
                webView.loadUrl("file:///android_asset/row9content.html");
                break;
            default:
                // An unmatched title leaves the WebView blank and only shows a short toast.
                Toast.makeText(this, "Wrong ", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
