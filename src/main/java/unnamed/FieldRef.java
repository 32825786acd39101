/*
 * Wraps one reflected field behind a FieldLookup strategy: by name, by type and index, or from a
 * given Field. The lookup runs once, in the constructor, and its result is cached and made
 * accessible, even when it is null. get and the one-argument set pass a null target to
 * FieldAccessor's static helpers, so they act on a static field. The two-argument set acts on
 * target. isAvailable reports whether the lookup found a field.
 */
package unnamed;

import java.lang.reflect.Field;

public class FieldRef
{
    private FieldLookup lookup = null;
    private boolean resolved = false;
    private Field field = null;

    public FieldRef( ClassReference ref, String fieldName )
    {
        this( new NamedFieldLookup( ref, fieldName ) );
    }

    public FieldRef( ClassReference ref, Class type )
    {
        this( ref, type, 0 );
    }

    public FieldRef( ClassReference ref, Class type, int index )
    {
        this( new IndexedFieldLookup( ref, type, index ) );
    }

    public FieldRef( Field field )
    {
        this( new DirectFieldLookup( field ) );
    }

    public FieldRef( FieldLookup lookup )
    {
        this.lookup = lookup;
        this.getField();
    }

    public Field getField()
    {
        if ( this.resolved )
        {
            return this.field;
        }

        // The flag is set before the lookup, so a null result, or an exception from resolveField,
        // is never retried and leaves field null.
        this.resolved = true;
        this.field = lookup.resolveField();

        if ( this.field != null )
        {
            this.field.setAccessible( true );
        }

        return this.field;
    }

    public Object get()
    {
        return FieldAccessor.get( null, this );
    }

    public void set( Object value )
    {
        FieldAccessor.set( null, this, value );
    }

    public void set( Object target, Object value )
    {
        FieldAccessor.set( target , this, value );
    }

    public boolean isAvailable()
    {
        return this.getField() != null;
    }

    public boolean isAccessible()
    {
        return isAvailable();
    }

    public boolean isValid()
    {
        return isAvailable();
    }
}
