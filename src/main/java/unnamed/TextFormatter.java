/*
 * Contract for producing a summary string and formatting sizes and dates as text.
 */
package unnamed;

public interface TextFormatter
{
    String getSummary();
    
    String formatSize(long size);
    
    String formatDate(long date);
}
