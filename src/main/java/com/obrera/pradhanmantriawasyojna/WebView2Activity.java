/*
 * Shows one bundled HTML page in a WebView, chosen by the row title passed in the launching
 * intent's "ID" extra. onCreate reads that title and shows it as the toolbar title. It wires the
 * toolbar's navigation arrow to the back action. It then passes the title to setupId, which
 * compares it with the constants in Test and loads the matching rowNcontent.html from the app's
 * assets.
 */
package com.obrera.pradhanmantriawasyojna;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public class WebView2Activity extends AppCompatActivity {

    WebView webView;
    String id;
    Toolbar topToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // transferring the String received by the intent into the id field
        id = getIntent().getExtras().getString("ID");

        // Activity toolBar
        topToolBar = findViewById(R.id.toolbar);
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);

        // getSupportActionBar() returns the toolbar only after setSupportActionBar above, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(id);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        webView = findViewById(R.id.activity_web_view);
        // webView must already be assigned here, because every matching case in setupId calls
        // loadUrl on it.
        setupId(id);
        webView.setVerticalScrollBarEnabled(false);
    }

    /*
    Used for loading the individual HTML file that matches the given row title
    */
    public void setupId(String id){
        // A String switch throws NullPointerException on a null id, and matching is exact, so a
        // title with even one extra space falls through to default.
        switch(id){
            case Test.Row1:
                webView.loadUrl("file:///android_asset/row1content.html");
                break;
            case Test.Row2:
                webView.loadUrl("file:///android_asset/row2content.html");
                break;
            case Test.Row3:
                webView.loadUrl("file:///android_asset/row3content.html");
                break;
            case Test.Row4:
                webView.loadUrl("file:///android_asset/row4content.html");
                break;
            case Test.Row5:
                webView.loadUrl("file:///android_asset/row5content.html");
                break;
            case Test.Row6:
                webView.loadUrl("file:///android_asset/row6content.html");
                break;
            case Test.Row7:
                webView.loadUrl("file:///android_asset/row7content.html");
                break;
            case Test.Row8:
                webView.loadUrl("file:///android_asset/row8content.html");
                break;
            case Test.Row9:
                webView.loadUrl("file:///android_asset/row9content.html");
                break;
            default:
                // An unmatched title loads nothing, so the WebView stays blank and only this short
                // toast appears.
                Toast.makeText(this, "Wrong ", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
