// Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library.remote.DownloadFile): a file download
// and its result listener.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
