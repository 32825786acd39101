/*
 * Pairs a name with a value turned into a string once at construction, with markers for null and
 * for thrown errors.
 */
package unnamed;

class NamedValue {
   private final String name;
   private final String value;

   public NamedValue(String name, Object value) {
      this.name = name;
      if(value == null) {
         this.value = "~~NULL~~";
      } else if(value instanceof Throwable) {
         Throwable t = (Throwable)value;
         // A throwable is shown by its simple class name and message, so a null message appears as
         // the text "null".
         this.value = "~~ERROR~~ " + t.getClass().getSimpleName() + ": " + t.getMessage();
      } else {
         this.value = value.toString();
      }

   }

   public String getName() {
      return this.name;
   }

   public String getValue() {
      return this.value;
   }
}
