package com.dalnedor.android.namirialfeagui.pdf.menu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalnedor.android.namirialfeagui.R;
import com.dalnedor.android.namirialfeagui.pdf.PDFViewerActivity;
import com.dalnedor.android.namirialfeastylus.bt.Device;
import com.dalnedor.android.namirialfeastylus.bt.DeviceDiscoveredListener;
import com.dalnedor.android.utils.Bluetooth;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu page for the Bluetooth stylus: searches the pens in range, connects the one the person
 * picks and disconnects it, showing the pen's state. The work is done by the viewer activity.
 */
public class SMPStylus extends SMPPDFViewerActivity implements DeviceDiscoveredListener
{
    // ##################################################
    //                    ATTRIBUTES
    // ##################################################
    private TextView tvStatus;
    private Button bSearch;
    private Button bDisconnect;
    private TextView tvEmpty;
    private DeviceAdapter mAdapter;

    private boolean mSearching = false;
    // A search asked for while Bluetooth was off: the activity starts it once Bluetooth is on.
    private boolean mSearchPending = false;

    // Last state reported for the connected pen: a BluetoothProfile state, -1 when unknown.
    private int mDeviceStatus = -1;
    private int mBatteryLevel = -1;
    private boolean mDisconnectedByDevice = false;



    // ##################################################
    //                    CONSTRUCTORS
    // ##################################################

    public SMPStylus()
    {
    }



    // ##################################################
    //                    OVERRIDED
    // ##################################################

    @Override
    protected int getLayoutID()
    {
        return R.layout.namirialfeagui_smp_stylus;
    }

    @Override
    protected void setUpView(View v)
    {
        tvStatus = (TextView)v.findViewById(R.id.namirialfeagui_smp_stylus_status);
        bSearch = (Button)v.findViewById(R.id.namirialfeagui_smp_stylus_search);
        bDisconnect = (Button)v.findViewById(R.id.namirialfeagui_smp_stylus_disconnect);
        tvEmpty = (TextView)v.findViewById(R.id.namirialfeagui_smp_stylus_empty);
        ListView lvDevices = (ListView)v.findViewById(R.id.namirialfeagui_smp_stylus_devices);

        mAdapter = new DeviceAdapter();
        lvDevices.setAdapter(mAdapter);
        lvDevices.setEmptyView(tvEmpty);

        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                connect(mAdapter.getItem(position));
            }
        });

        bSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(mSearching)
                    stopSearch();
                else
                    startSearch();
            }
        });

        bDisconnect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                disconnect();
            }
        });
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.namirialfeagui_smp_stylus_title);
    }

    @Override
    protected void refresh(Bundle args)
    {
        // The page arguments carry the PDF, which the stylus does not need.
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity != null && activity.getConnectedStylus() != null)
        {
            // A pen chosen before this page was shown keeps reporting to this page.
            activity.setDeviceDiscoveredListener(this);
        }
        showState();
    }

    @Override
    public void onDestroyView()
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity != null)
        {
            if(mSearching || mSearchPending)
                activity.stopDiscoveryStylus();

            // Nothing reports to this page once its views are gone.
            activity.setDeviceDiscoveredListener(null);
        }
        mSearching = false;
        mSearchPending = false;

        tvStatus = null;
        bSearch = null;
        bDisconnect = null;
        tvEmpty = null;
        mAdapter = null;
        super.onDestroyView();
    }



    // ##################################################
    //                     ACTIONS
    // ##################################################

    private void startSearch()
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity == null)
            return;

        mAdapter.clear();

        // The listener is set first: if Bluetooth is off the activity asks to turn it on and, once
        // it is on, searches again with this same listener.
        activity.setDeviceDiscoveredListener(this);
        activity.startDiscoveryStylus();

        // Without Bluetooth LE the activity tells the person. With Bluetooth off it asks to turn it
        // on, and the search starts (and shows here) with the first pen found.
        mSearching = Bluetooth.isBLEAvailable(activity) && isBluetoothOn();
        mSearchPending = Bluetooth.isBLEAvailable(activity) && !mSearching;
        showState();
    }

    private void stopSearch()
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity != null)
        {
            activity.stopDiscoveryStylus();
            // The pen already chosen, if any, still reports to this page.
            activity.setDeviceDiscoveredListener(this);
        }

        mSearching = false;
        mSearchPending = false;
        showState();
    }

    private void connect(Device device)
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity == null || device == null)
            return;

        // Only one pen at a time: the activity ignores the pick while another one is connected.
        if(activity.getConnectedStylus() == null)
        {
            mDeviceStatus = BluetoothProfile.STATE_CONNECTING;
            mBatteryLevel = -1;
            mDisconnectedByDevice = false;
        }

        // Connecting stops the search.
        activity.setDeviceDiscoveredListener(this);
        activity.connectStylus(device);
        mSearching = false;
        mSearchPending = false;
        showState();
    }

    private void disconnect()
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(activity == null)
            return;

        activity.disconnectStylus();

        mDeviceStatus = -1;
        mBatteryLevel = -1;
        mDisconnectedByDevice = false;
        showState();
    }



    // ##################################################
    //                       STATE
    // ##################################################

    private void showState()
    {
        PDFViewerActivity activity = getPDFViewerActivity();
        if(tvStatus == null || activity == null)
            return;

        Device connected = activity.getConnectedStylus();

        String status;
        if(connected == null)
        {
            status = getString(mSearching ? R.string.namirialfeagui_smp_stylus_searching : R.string.namirialfeagui_smp_stylus_none);
        }
        else
        {
            String name = connected.getName();
            if(mDisconnectedByDevice || mDeviceStatus == BluetoothProfile.STATE_DISCONNECTED || mDeviceStatus == BluetoothProfile.STATE_DISCONNECTING)
                status = getString(R.string.namirialfeagui_smp_stylus_disconnected, name);
            else if(mDeviceStatus == BluetoothProfile.STATE_CONNECTED)
                status = getString(R.string.namirialfeagui_smp_stylus_connected, name);
            else if(mDeviceStatus == BluetoothProfile.STATE_CONNECTING)
                status = getString(R.string.namirialfeagui_smp_stylus_connecting, name);
            else
            {
                // Chosen before this page was shown: its connection state is not known here.
                status = getString(R.string.namirialfeagui_smp_stylus_selected, name);
            }

            if(mBatteryLevel >= 0)
                status += "\n" + getString(R.string.namirialfeagui_smp_stylus_battery, mBatteryLevel);
        }
        tvStatus.setText(status);

        // While a pen is connected there is nothing to search: the search button gives way to the
        // disconnect button.
        bSearch.setText(mSearching ? R.string.namirialfeagui_smp_stylus_stop : R.string.namirialfeagui_smp_stylus_search);
        bSearch.setVisibility(connected == null ? View.VISIBLE : View.GONE);
        bDisconnect.setVisibility(connected != null ? View.VISIBLE : View.GONE);
        tvEmpty.setText(mSearching ? R.string.namirialfeagui_smp_stylus_searching : R.string.namirialfeagui_smp_stylus_no_devices);
    }

    private boolean isBluetoothOn()
    {
        BluetoothManager manager = (BluetoothManager)requireContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    /** Listener calls come from Bluetooth threads: the page is updated on the main thread, if still shown. */
    private void runOnPage(final Runnable runnable)
    {
        FragmentActivity activity = getActivity();
        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(isAdded() && mAdapter != null)
                    runnable.run();
            }
        });
    }



    // ##################################################
    //               DEVICE DISCOVERED LISTENER
    // ##################################################

    @Override
    public void onDeviceDiscovered(final Device device, boolean wasFirstConnection, final boolean isInRange)
    {
        runOnPage(new Runnable()
        {
            @Override
            public void run()
            {
                // A pen is listed while it is in range.
                if(isInRange)
                    mAdapter.add(device);
                else
                    mAdapter.remove(device);

                // Pens are found only while a search is going on, which stops once one is chosen.
                PDFViewerActivity activity = getPDFViewerActivity();
                if(!mSearching && activity != null && activity.getConnectedStylus() == null)
                {
                    mSearching = true;
                    showState();
                }
            }
        });
    }

    @Override
    public void onDeviceBatteryLevelChange(Device device, final int batteryLevel)
    {
        runOnPage(new Runnable()
        {
            @Override
            public void run()
            {
                mBatteryLevel = batteryLevel;
                showState();
            }
        });
    }

    @Override
    public void onDeviceStatusChange(Device device, final int deviceStatus)
    {
        runOnPage(new Runnable()
        {
            @Override
            public void run()
            {
                mDeviceStatus = deviceStatus;
                // A pen that dropped off is connected again by itself once it is back in range.
                if(deviceStatus == BluetoothProfile.STATE_CONNECTED)
                    mDisconnectedByDevice = false;
                showState();
            }
        });
    }

    @Override
    public void onDeviceDisconnectedByDevice(Device device)
    {
        runOnPage(new Runnable()
        {
            @Override
            public void run()
            {
                mDisconnectedByDevice = true;
                showState();
            }
        });
    }



    // ##################################################
    //                      ADAPTER
    // ##################################################

    /** The pens found, each shown by its name. */
    private class DeviceAdapter extends BaseAdapter
    {
        private final List<Device> mDevices = new ArrayList<>();

        void add(Device device)
        {
            if(device != null && !mDevices.contains(device))
            {
                mDevices.add(device);
                notifyDataSetChanged();
            }
        }

        void remove(Device device)
        {
            if(mDevices.remove(device))
                notifyDataSetChanged();
        }

        void clear()
        {
            mDevices.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount()
        {
            return mDevices.size();
        }

        @Override
        public Device getItem(int position)
        {
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View row = convertView;
            if(row == null)
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.namirialfeagui_smp_stylus_item, parent, false);

            TextView tvName = (TextView)row.findViewById(R.id.namirialfeagui_smp_stylus_item_name);
            tvName.setText(getItem(position).getName());

            return row;
        }
    }
}
