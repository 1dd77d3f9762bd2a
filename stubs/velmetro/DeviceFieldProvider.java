package velmetro;

import java.util.Arrays;
import java.util.List;

import fields.DeviceField;

/**
 * Stand-in for GreedyGame's base of the providers of device fields: the fields it answers, and
 * the value of one.
 */
public abstract class DeviceFieldProvider {
    public final List<DeviceField> fields;

    public DeviceFieldProvider(DeviceField... fields) {
        this.fields = Arrays.asList(fields);
    }

    public abstract FieldValue getValue(DeviceField deviceField);
}
