/*
 * Stand-in for the game engine's synced data kinds; each constant is the kind of one value type.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.UUID;

public final class DataSerializers<T> {
    public static final DataSerializers<Boolean> BOOLEAN = new DataSerializers<>();
    public static final DataSerializers<Byte> BYTE = new DataSerializers<>();
    public static final DataSerializers<Optional<UUID>> OPTIONAL_UUID = new DataSerializers<>();
}
