/*
 * Subclasses FileProvider unchanged; all of its behaviour comes from FileProvider.
 */
package galrera.example.com.baifenjianding.Update;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider{
}
