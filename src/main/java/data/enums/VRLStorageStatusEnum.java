/*
 * Maps storage status codes 0 to 4 to labels for SSIEnum, with OK as the highest code. OK is 4,
 * not 0; code 0 is the reserved "Invalid" entry.
 */
package data.enums;

import data.basictypes.Cardinal;

public class VRLStorageStatusEnum extends SSIEnum {

    private static final long	serialVersionUID	= 1L;

    public static final int		TYPE_INVALID				= 0;
    public static final int		INTERNAL_FAULT			= 1;
    public static final int		DATASTORE_FAILURE		= 2;
    public static final int		CACHE_FULL				= 3;
    public static final int		OK						= 4;

    private static final String stringRepresentation[] =
    {
      "Invalid", "InternalFault", "DataStoreFailure", "CacheFull", "OK"
    };

    public VRLStorageStatusEnum()
    {
        super();
    }

    public VRLStorageStatusEnum(Cardinal value)
    {
        super(value);
    }

    @Override
    protected int getLastValue()
    {
        // OK doubles as the upper bound, so a new status must take code 5, and this return must
        // move to it.
        return OK;
    }

    @Override
    protected String[] getStringRepresentations()
    {
        return stringRepresentation;
    }
}
