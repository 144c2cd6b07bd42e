/*
 * Builds list items with drawable icons: createFolderItem wraps a directory and picks its icon
 * from its path, and createFileItem wraps a file and picks its icon from its extension. Both
 * return null for entries they skip, such as unlistable or hidden folders and files that don't
 * exist, so callers must filter out nulls.
 */
package unnamed;

import android.os.Environment;

import im.diyalog.sdk.R;

import java.io.File;

public class FileItemFactory {

    public static FolderItem createFolderItem(File f) {
        //check if it's a file or folder
        //it must be a folder !
        int resourceId = R.drawable.picker_folder;
        // File.list returns null for anything that isn't a directory or can't be read, so plain
        // files are rejected here.
        if (f.list() == null) {
            return null;
        }
        // A name starting with a dot counts as hidden and is skipped.
        if (f.getName().toCharArray()[0] == '.') {
            //hidden file
            return null;
        }
        int itemCount = f.list().length;
        String path = f.getPath();

        // The storage root keeps the plain folder icon. Other paths are first matched by substring
        // against the standard public directories, so a subfolder of the music directory also gets
        // the music icon.
        if (!path.equals(Environment.getExternalStorageDirectory().getPath())) {
            //if not sdcard root directory then assign special icon based on directory name
            if (path.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath())) {
                resourceId = R.drawable.picker_folder_music;
            } else if (path.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath())) {
                resourceId = R.drawable.picker_folder_pictures;
            } else if (path.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath())) {
                resourceId = R.drawable.picker_folder_download;
            } else if (path.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath())) {
                resourceId = R.drawable.picker_folder_video;
            } else if (path.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath())) {
                resourceId = R.drawable.picker_folder_camera;
            } else {
                // Fallback keyword match on the lowercased path, tried in order so the first hit
                // wins. /Downloads/Photos gets the pictures icon because picture, image and photo
                // are checked before download, and /Docs/Videos keeps the plain icon because doc
                // is checked before movie and video.
                String lPath = path.toLowerCase();
                if (lPath.contains("music"))
                    resourceId = R.drawable.picker_folder_music;
                else if (lPath.contains("picture") || lPath.contains("image") || lPath.contains("photo"))
                    resourceId = R.drawable.picker_folder_pictures;
                else if (lPath.contains("download"))
                    resourceId = R.drawable.picker_folder_download;
                else if (lPath.contains("doc")) {
                    // document folders keep the plain folder icon
                } else if (lPath.contains("movie") || lPath.contains("video"))
                    resourceId = R.drawable.picker_folder_video;
            }
        }
        FolderItem fItem = new FolderItem(f, resourceId);
        return fItem;
    }


    /**
     * Returns null for a missing file. The extension is the text after the last dot, and split
     * drops trailing empty parts: archive.tar.gz gives gz, .nomedia gives nomedia, and both notes
     * and notes. count as having no extension, which gets type "?" and the unknown icon.
     */
    public static FileItem createFileItem(File f, boolean showExceededTextFiles) {
        //Fnd the icon depending on the extension

        if (!f.exists()){
            return null;
        }
        String[] fileNameParts = f.getName().split("\\.");
        if (fileNameParts.length > 1) {
            //look up the icon if the file has extension
            String typeString = fileNameParts[fileNameParts.length - 1];


            // FileExtensions maps the extension to a type id. Id -2 returns a SpecialFileItem
            // instead of a FileItem, and ids outside the switch get resource id 0 rather than a
            // drawable.
            int fileTypeId = FileExtensions.getTypeId(typeString);
            int resourceId;
            switch (fileTypeId) {
                case -13:
                    resourceId = R.drawable.picker_pdf;
                    break;
                case -12:
                    resourceId = R.drawable.picker_html;
                    break;
                case -11:
                    resourceId = R.drawable.picker_htm;
                    break;
                case -10:
                    resourceId = R.drawable.picker_csv;
                    break;
                case -9:
                    resourceId = R.drawable.picker_ppt;
                    break;
                case -8:
                    resourceId = R.drawable.picker_xls;
                    break;
                case -7:
                    resourceId = R.drawable.picker_zip;
                    break;
                case -6:
                    resourceId = R.drawable.picker_apk;
                    break;
                case -5:
                    resourceId = R.drawable.picker_video;
                    break;
                case -4:
                    resourceId = R.drawable.picker_rar;
                    break;
                case -3:
                    resourceId = R.drawable.picker_doc;
                    break;
                case -2:
                    return new SpecialFileItem(f, showExceededTextFiles, typeString);
                case -1:
                    resourceId = R.drawable.picker_music;
                    break;
                default:
                    resourceId = 0;
                    break;
            }
            FileItem fItem = new FileItem(f, showExceededTextFiles, typeString, resourceId);
            return fItem;


        } else {
            //the file has no extension
            FileItem fItem = new FileItem(f, showExceededTextFiles, "?", R.drawable.picker_unknown);
            return fItem;
        }
    }
}
