/*
 * Declares the nine Hindi row titles as interface constants; WebView2Activity compares the
 * incoming "ID" extra against these exact strings to pick a page.
 */
package com.obrera.pradhanmantriawasyojna;

public interface Test {
    String Row1 = "योजना एक नज़र में";
    String Row2 = "योजना के बारे में";
    String Row3 = "मुख्य बिंदु";
    String Row4 = "इस योजना के चरण";
    String Row5 = "कौन इस योजना का लाभ उठा सकते हैं";
    String Row6 = "आवेदन करने के लिए आवश्यक दस्तावेज";
    String Row7 = "अपने निकटतम सामान्य सेवा केंद्र (CSC) के बारे में कैसे जानेंं";
    String Row8 = "इस योजना के अन्तर्गत आवेदन कैसे करें";
    String Row9 = "डिसक्लेमर";
}
