/*
 * Sends a contact list to the band one contact per call, with the shared instance holding the
 * transfer state between calls. Before the first sendNext, callers set contacts, totalCount,
 * callback, index and transferring to true. Each call writes both packets for the contact at
 * index, reports progress and advances. The call after the last contact clears transferring and
 * reports completion.
 */
package app.ble.command;

import app.ble.BandBleManager;

import com.elvanor.basic.BandContacts;
import com.elvanor.basic.IContactsTransportCallback;

import com.orhanobut.logger.Logger;

import java.util.List;

public class ContactsTransfer {

  public static ContactsTransfer instance = new ContactsTransfer();

  public List<BandContacts> contacts = null;
  public IContactsTransportCallback callback = null;

  public boolean transferring = false;

  public BandBleManager bleClient;

  public int index = 0;
  public int totalCount;

  public ContactsTransfer() {
    bleClient = BandBleManager.getInstance();
  }

  public void sendNext() {

    if (transferring) {

      // With totalCount 3, the first three calls send indexes 0, 1 and 2, and the fourth takes
      // this branch and finishes.
      if (index >= totalCount) {
        transferring = false;
        Logger.e("加载完成了");
        bleClient.needReconnect = false;
        if (callback != null) {
          callback.onFinish();
        }
      } else {
        // contacts must hold at least totalCount entries, because index runs up to totalCount - 1.
        List<byte[]> packets = PacketBuilder.contactsPacket(index, contacts.get(index));
        Logger.e("当前传输联系人index====>" + index);
        for (byte[] p : packets) {
          bleClient.writeCommand(p);
        }

        if (callback != null) {
          callback.onProgress(index);
        }
        index++;
      }
    } else {
      Logger.e("当前不是传输模式");
    }

  }

}
