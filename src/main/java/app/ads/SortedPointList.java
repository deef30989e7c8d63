/*
 * Keeps named points in three parallel lists that must stay the same length, sorted ascending by
 * latitude and then by longitude.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class SortedPointList
{
  public final List<String> points = new ArrayList<>();
  public final List<Double> longitude = new ArrayList<>();
  public final List<Double> latitude = new ArrayList<>();
  
  public final SortedPointList insertSorted(String pointName, double latitude, double longitude) {
    int i;
    for (i = 0; i < this.points.size(); i++) {
      double iLatitude = this.latitude.get(i);
      double iLongitude = this.longitude.get(i);
      // The loop stops at the first entry strictly greater than the new point, so an equal point
      // goes after the existing ones. For example, inserting (1,2) into [(0,5),(1,2),(3,0)] places
      // it at index 2.
      if (latitude < iLatitude || (iLatitude == latitude && longitude < iLongitude)) {
        break;
      }
    }
    this.points.add(i, pointName);
    this.latitude.add(i, Double.valueOf(latitude));
    this.longitude.add(i, Double.valueOf(longitude));


    // Returns this object so inserts can be chained.
    return this;
  }


}
