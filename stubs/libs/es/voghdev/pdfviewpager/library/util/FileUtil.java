// Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library.util.FileUtil): file name helper.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The part after the last '/', without a query string: ".../a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        if (url == null) {
            return "";
        }
        String s = url;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        return s.substring(s.lastIndexOf('/') + 1);
    }
}
