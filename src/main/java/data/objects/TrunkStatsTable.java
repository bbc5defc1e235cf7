/*
 * Holds trunk statistics decoded field by field from SSI messages: a row creation interval, the
 * oldest row, the time of the last row creation, a list of error rows and a count of valid rows.
 * decodeFields switches on field ids 0 to 4 and stores each decoded value. Error rows go through
 * the list decoder, or for get-ref-object messages a reference result is returned instead.
 * getErrorRows trims the error list to the valid count when the list is larger, and clone copies
 * each non-null field through its own clone.
 */
package data.objects;

import comm.SSACommException;

import data.CreateObjectException;
import data.DataObject;
import data.DataObjectInterface;
import data.SSIStream;
import data.basictypes.Cardinal;
import data.basictypes.MessageFormatException;
import data.basictypes.SwitchTime;
import data.enums.SSIMessagesEnum;

import java.util.logging.Logger;

/**
 * Class encapsulatin TrunkStatsTbale object.
 *
 */
public class TrunkStatsTable extends DataObject
{

  public static transient Logger logger = Logger.getLogger(TrunkStatsTable.class.getName());

  // properties
  protected Cardinal rowCreationInterval;
  protected Cardinal oldestRow;
  protected SwitchTime lastRowCreationTime;
  /**
   * getErrorRows slices this with headMap on Integer keys, so its entries are looked up by Integer
   * key.
   */
  protected ErrorRowsList errorRows;
  protected Cardinal validRows;

  /**
   * These are the field ids read by decodeFields, and an id outside 0 to 4 raises
   * SSACommException(13).
   */
  public static final int ID_ROW_CREATION_INTERVAL = 0;
  public static final int ID_OLDEST_ROW = 1;
  public static final int ID_LAST_ROW_CREATION_TIME = 2;
  public static final int ID_ERROR_ROWS = 3;
  public static final int ID_VALID_ROWS = 4;

	public TrunkStatsTable()
	{
		this.rowCreationInterval = null;
		this.oldestRow = null;
		this.lastRowCreationTime = null;
		this.errorRows = null;
		this.validRows = null;
	}

	public TrunkStatsTable(int index)
	{
		super(index);
		this.rowCreationInterval = null;
		this.oldestRow = null;
		this.lastRowCreationTime = null;
		this.errorRows = null;
		this.validRows = null;
	}

	public TrunkStatsTable(int index, Cardinal rowCreationInterval, Cardinal oldestRow, SwitchTime lastRowCreationTime, ErrorRowsList errorRows, Cardinal validRows)
	{
		super(index);
		this.rowCreationInterval = rowCreationInterval;
		this.oldestRow = oldestRow;
		this.lastRowCreationTime = lastRowCreationTime;
		this.errorRows = errorRows;
		this.validRows = validRows;
	}

	/*
	 * method used to correct sync problems where errorRows list is larger than reported validRows number
	 *
	 */
	public ErrorRowsList getErrorRows()
	{
		try
		{
			if (this.validRows != null && this.errorRows != null)
			{
				int valid = this.validRows.getIntValue();
				// Trimming only happens when there are more error rows than valid rows. For
				// example, with validRows 3 and keys 1 to 5, headMap(4) keeps keys 1, 2 and 3, the
				// size matches and the trimmed copy is returned. With keys 0 to 4, it keeps 0 to
				// 3, the size of 4 does not match 3, a warning is logged and the full list is
				// returned.
				if (this.errorRows.size() > valid)
				{
					ErrorRowsList result = new ErrorRowsList(this.errorRows.headMap(new Integer(valid+1)));
					// The trimmed copy gets this table as its parent, while the stored errorRows
					// field itself is never replaced.
					result.setParent(this);
					if (result.size() == valid)
					{
						return result;
					}
					logger.warning("Valid list size not consistent");
				}
			}
		}
		catch (Exception e)
		{
			this.logger.warning(e.toString());
			this.logger.throwing(getClass().getName(),"getErrorRows",e);
		}
		// This covers the untrimmed cases: a null field, a list no larger than the valid count, a
		// size mismatch, or any exception caught above.
		return this.errorRows;
	}

	public SwitchTime getLastRowCreationTime()
	{
		return lastRowCreationTime;
	}

	public Cardinal getOldestRow()
	{
		return oldestRow;
	}

	public Cardinal getRowCreationInterval()
	{
		return rowCreationInterval;
	}

	public Cardinal getValidRows()
	{
		return this.validRows;
	}

	public Object clone()
	{
		// Keeps the index and clones each non-null field on its own, so the copy does not share
		// those field objects; null fields stay null.
		return new TrunkStatsTable(
			this.getIndex(),
			this.rowCreationInterval == null ? null : (Cardinal)this.rowCreationInterval.clone(),
			this.oldestRow == null ? null : (Cardinal)this.oldestRow.clone(),
			this.lastRowCreationTime == null ? null : (SwitchTime)this.lastRowCreationTime.clone(),
			this.errorRows == null ? null : (ErrorRowsList)this.errorRows.clone(),
			this.validRows == null ? null : (Cardinal)this.validRows.clone());
	}

	public String toString()
	{
		// Fields that are null are left out of the text, so an empty table prints only its index.
		String text = "Index: " + this.getIndex();
		if (this.rowCreationInterval != null)
			text += ", Row creation interval: " + this.rowCreationInterval;
		if (this.oldestRow != null)
			text += ", Oldest row: " + this.oldestRow;
		if (this.lastRowCreationTime != null)
			text += ", Last row creation time: " + this.lastRowCreationTime;
		if (this.errorRows != null)
			text += ", Error rows: (" + this.errorRows + ")";
		if (this.validRows != null)
			text += ", Valid rows: " + this.validRows;
		logger.fine(text);
		return text;
	}

	public DataObjectInterface decodeFields(SSIStream data, SSIMessagesEnum message, Cardinal fieldId) throws SSACommException, InterruptedException
  {
    try
    {
      switch (fieldId.getIntValue())
      {
        case ID_ROW_CREATION_INTERVAL:
        {
          this.rowCreationInterval = decodeCardinalField(data, message);
          break;
        }
        case ID_OLDEST_ROW:
        {
          this.oldestRow = decodeCardinalField(data, message);
          break;
        }
        case ID_LAST_ROW_CREATION_TIME:
        {
          this.lastRowCreationTime = decodeSwitchTimeField(data, message);
          break;
        }
        case ID_ERROR_ROWS:
        {
					if (message.isGetRefObject())
					{
						// Returns early without replacing the stored errorRows.
						return decodeGetRefObjectMessage(data,this.errorRows);
					}
					// The current list and the class name are passed in, and whatever list comes
					// back replaces the field.
					this.errorRows = (ErrorRowsList)decodeListField(data, message, this.errorRows,"data.objects.ErrorRowsList");
          break;
        }
        case ID_VALID_ROWS:
        {
          this.validRows = decodeCardinalField(data, message);
          break;
        }
        default:
        {
          logger.warning("Unknwon field: " + fieldId);
          throw new SSACommException(13);
        }
      }
    }
    catch (MessageFormatException e)
    {
      logger.warning("Field: " + fieldId + " " + e.getMessage());
      throw new SSACommException(13);
    }
    catch (CreateObjectException e)
    {
      logger.severe("Field: " + fieldId + " " + e.getMessage());
      throw new SSACommException(2);
    }
    // Every successful decode except a get-ref request for error rows returns null.
    return null;
  }

  private static final long serialVersionUID = 1L;

}
