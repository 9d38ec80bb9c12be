/*
 * Holds a list of media objects and counts its text and image entries whenever the list is set.
 * Only setMediaObjects recomputes the two counts, and their own setters overwrite them until the
 * next call.
 */
package com.oracle.e1.jdemf.mediaobject;

import com.oracle.e1.jdemf.JDEmfUtilities;

import java.util.logging.Level;

import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class MediaObjectListResponse {
    
    private MediaObjectListItem [] mediaObjects = null;
    private int countImage = 0;
    private int countText = 0;
    public MediaObjectListResponse() {
        super();
    }

    public void setCountText(int countText) {
        this.countText = countText;
    }

    public int getCountText() {
        return countText;
    }

    public void setCountImage(int countImage) {
        this.countImage = countImage;
    }

    public int getCountImage() {
        return countImage;
    }

    public void setMediaObjects(MediaObjectListItem [] mediaObjects) {
        
        Trace.log(Utility.FrameworkLogger, Level.FINE, MediaObjectListResponse.class,"setMediaObjects","START" +JDEmfUtilities.timestamp());
        
        this.mediaObjects = mediaObjects;
        // Counts restart at zero on each call, so a null list leaves both at zero.
        countText=0;
        countImage=0;
        if (mediaObjects != null){
          for (int i =0; i < mediaObjects.length; i++){
            // Type "0" counts as text; any other type counts as an image only when its file name
            // ends in jpg, jpeg, png or gif in any case, so "photo.JPG" counts and "scan.pdf"
            // counts as neither.
            String type = String.valueOf(mediaObjects[i].getMoType());
            if (type.equals("0")){
              countText += 1;
            }
            else{
              if ((mediaObjects[i].getFile() != null) && (mediaObjects[i].getFile().trim().length() > 0)){
                // Requiring the dot after the first character skips names such as ".png" as well
                // as files with no extension.
                if (mediaObjects[i].getFile().lastIndexOf('.') > 0){
                  String extension = mediaObjects[i].getFile().substring(mediaObjects[i].getFile().lastIndexOf('.')+1);
                  if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") 
                      || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("jpeg"))
                      countImage += 1;
                 }
                }
            }
          }
            Trace.log(Utility.FrameworkLogger, Level.FINE, MediaObjectListResponse.class,"setMediaObjects", "count Text " + countText);
            Trace.log(Utility.FrameworkLogger, Level.FINE, MediaObjectListResponse.class,"setMediaObjects", "count Image " + countImage);
         }
        Trace.log(Utility.FrameworkLogger, Level.FINE, MediaObjectListResponse.class,"setMediaObjects", "END" +JDEmfUtilities.timestamp());
    }

    public MediaObjectListItem[] getMediaObjects() {
        return mediaObjects;
    }
}
