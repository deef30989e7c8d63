package app.ads;

/**
 * Converts a data object of one type into a response object of another type.
 */
public interface Converter<D, R> {
  /**
   * Converts data object into response object.
   *
   * @param data
   *     object to be converted.
   * @return converted object.
   */
  R convert(D data);
}
