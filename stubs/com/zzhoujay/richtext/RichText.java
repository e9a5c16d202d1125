// Stand-in for RichText (com.zzhoujay.richtext): shows HTML in a TextView.
package com.zzhoujay.richtext;

public class RichText {

    public static RichTextConfig fromHtml(String html) {
        return new RichTextConfig(html);
    }
}
